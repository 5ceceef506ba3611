package app.services.list

/** Handed along with the services list's flows, for the list's data source to be told of changes. */
class ServiceListDataController

/*
 * Declares ServiceListDataController as an empty class with no members.
 */
package app.services.list

class ServiceListDataController

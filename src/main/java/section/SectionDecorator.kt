package section

/** Decorates the home list's sections. */
class SectionDecorator

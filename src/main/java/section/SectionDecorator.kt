/*
 * Empty class with no members or state.
 */
package section

class SectionDecorator

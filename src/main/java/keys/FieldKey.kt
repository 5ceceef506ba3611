/*
 * Marker interface with no members, which types implement so they can be used as a FieldKey.
 */
package keys

interface FieldKey

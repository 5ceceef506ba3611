/*
 * Carries a group id and a fromSearch flag, both exposed to Java as plain fields.
 */
package groupselection

class GroupMenuSelection(@JvmField val groupId: String, @JvmField val fromSearch: Boolean)

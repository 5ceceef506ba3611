/*
 * A single-value enum that marks an action as started by the user.
 */
package useraction

enum class ActionSource { USER_ACTION }

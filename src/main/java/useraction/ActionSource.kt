package useraction

/** Who started a change to a friend. */
enum class ActionSource { USER_ACTION }

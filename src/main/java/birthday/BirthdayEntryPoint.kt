package birthday

/** Where the birthdays screen was opened from. */
enum class BirthdayEntryPoint { HOMETAB }

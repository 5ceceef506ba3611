package schemas

/** The schema of the stored messages. */
interface Schema

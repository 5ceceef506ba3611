package keys

/** The key of a stored field. */
interface FieldKey

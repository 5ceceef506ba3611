package contactrow

/** A row of the old friend list. */
class ContactRow(@JvmField val d: Contact) {
    class Contact(@JvmField val a: String)
}

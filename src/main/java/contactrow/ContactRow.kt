package contactrow

/** A row of the old friend list: d is its contact, d.a the user id. */
class ContactRow(@JvmField val d: Contact) {
    class Contact(@JvmField val a: String)
}

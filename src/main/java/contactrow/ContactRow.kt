/*
 * A row holding one Contact, which itself holds one string; both are exposed as Java fields.
 */
package contactrow

class ContactRow(@JvmField val d: Contact) {
    class Contact(@JvmField val a: String)
}

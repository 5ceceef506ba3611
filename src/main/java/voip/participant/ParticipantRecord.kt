/*
 * Participant wrapper around a user id and name; toString gives the name.
 */
package voip.participant

open class ParticipantRecord(@JvmField val user: User) {
    override fun toString() = user.name

    class User(@JvmField val id: String, val name: String) {
        fun getId() = id
    }
}

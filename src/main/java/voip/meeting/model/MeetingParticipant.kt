/*
 * A meeting participant: a participant record for one user.
 */
package voip.meeting.model

import voip.participant.ParticipantRecord

class MeetingParticipant(user: User) : ParticipantRecord(user)

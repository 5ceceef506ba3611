/*
 * Declares the live-talk operations as suspend functions. Each takes nullable ids and returns an
 * untyped Any?, so callers must cast the results themselves.
 */
package jp.quatenex.line.androib.access.voip.service

import livetalk.LiveTalkServer

/** The live-talk calls of the VoIP service. */
interface VoIPLiveTalkRemoteClient {
    /**
     * On the JVM each suspend function takes a trailing Continuation, and that is the signature
     * the Java implementation overrides.
     */
    suspend fun cancelToSpeak(liveTalkId: String?): Any?
    suspend fun fetchLiveTalkEvents(liveTalkId: String?, syncToken: String?, limit: Int): Any?
    suspend fun getLiveTalkInvitationTicket(chatMid: String?, liveTalkId: String?): Any?
    suspend fun getLiveTalkInvitationUrl(ticket: String?): Any?
    suspend fun getLiveTalkSpeakersForNonMember(chatMid: String?, liveTalkId: String?): Any?
    suspend fun getSquareInfoByChatMid(chatMid: String?): Any?
    suspend fun inviteToChangeRole(liveTalkId: String?, targetMid: String?, role: LiveTalkServer.Role?): Any?
    suspend fun inviteToListen(liveTalkId: String?, targetMid: String?): Any?
    suspend fun inviteToSpeak(liveTalkId: String?, targetMid: String?): Any?
    suspend fun joinLiveTalk(liveTalkId: String?, muted: Boolean, role: Int): Any?
    suspend fun kicOutNonMembers(liveTalkId: String?): Any?
    suspend fun kickOut(liveTalkId: String?, targetMid: String?): Any?
    suspend fun rejectSpeakers(liveTalkId: String?, targetMids: List<String>?): Any?
    suspend fun rejectToSpeak(liveTalkId: String?, invitationId: String?): Any?
    suspend fun removeLiveTalkSubscription(liveTalkId: String?): Any?
}

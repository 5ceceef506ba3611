/*
 * Holds the send click tracker, exposed to Java as a plain field.
 */
package com.linecorp.line.chat.ui.impl.message.input.aitalksuggestion.operation

import sendtracking.SendClickTracker

class AiTalkOperationViewModel(@JvmField val sendClickTracker: SendClickTracker)

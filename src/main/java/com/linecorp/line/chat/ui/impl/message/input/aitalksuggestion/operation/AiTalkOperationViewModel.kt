package com.linecorp.line.chat.ui.impl.message.input.aitalksuggestion.operation

import sendtracking.SendClickTracker

/** What the user does with AI talk suggestions in a chat's input, and how its sends are logged. */
class AiTalkOperationViewModel(@JvmField val sendClickTracker: SendClickTracker)

package com.linecorp.line.timeline.model.enums

/** Where a story was opened from. */
enum class StorySource { HOME }

/*
 * Story source enum with a single HOME constant.
 */
package com.linecorp.line.timeline.model.enums

enum class StorySource { HOME }

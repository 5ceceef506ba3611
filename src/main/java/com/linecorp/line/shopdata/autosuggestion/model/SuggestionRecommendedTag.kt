package com.linecorp.line.shopdata.autosuggestion.model

/** A search tag the shop recommends while the user types. */
data class SuggestionRecommendedTag(val tagId: String, val text: String)

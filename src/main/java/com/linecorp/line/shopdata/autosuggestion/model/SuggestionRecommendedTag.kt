/*
 * Immutable tag pair whose equality compares both tagId and text.
 */
package com.linecorp.line.shopdata.autosuggestion.model

data class SuggestionRecommendedTag(val tagId: String, val text: String)

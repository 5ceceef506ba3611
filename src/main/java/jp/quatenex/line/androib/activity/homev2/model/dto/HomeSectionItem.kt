package jp.quatenex.line.androib.activity.homev2.model.dto

import home.SectionConfig

/** A section of the home tab with its rows (ProfileEntry or SocialItem). */
data class HomeSectionItem(val section: SectionConfig, val rows: List<Any>)

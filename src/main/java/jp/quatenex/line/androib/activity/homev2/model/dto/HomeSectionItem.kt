/*
 * Pairs a home section's config with the rows shown under it.
 */
package jp.quatenex.line.androib.activity.homev2.model.dto

import home.SectionConfig

data class HomeSectionItem(val section: SectionConfig, val rows: List<Any>)

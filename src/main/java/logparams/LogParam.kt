package logparams

/** The values an impression event carries. */
enum class LogParam {
    EVENT_CATEGORY, INDEX, LIGHTS_ID, POST_ID, AUTHOR_ID, USER_TYPE, VISIT_TIMESTAMP, VIEW_TIMESTAMP, VIEW_DURATION,
    EXPOSURE_TYPE, THEME_ID, THEME_KEYWORD
}

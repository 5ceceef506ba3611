/*
 * Defines two data classes with the same four int edges, each compared field by field.
 */
package insets

data class Insets(val left: Int, val top: Int, val right: Int, val bottom: Int)

data class ScaledInsets(val left: Int, val top: Int, val right: Int, val bottom: Int)

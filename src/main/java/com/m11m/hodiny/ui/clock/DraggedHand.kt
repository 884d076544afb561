/*
 * Three-valued marker for which clock hand is being dragged, NONE meaning neither.
 */
package com.m11m.hodiny.ui.clock

enum class DraggedHand { NONE, HOUR, MINUTE }

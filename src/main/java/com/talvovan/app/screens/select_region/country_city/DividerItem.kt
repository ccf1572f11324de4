/*
 * Marker type with no state or behaviour of its own.
 */
package com.talvovan.app.screens.select_region.country_city

class DividerItem

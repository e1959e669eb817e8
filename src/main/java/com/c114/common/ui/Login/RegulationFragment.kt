/*
 * Declares an empty class with no body or members.
 */
package com.c114.common.ui.Login

class RegulationFragment

/** The list of choices (one text per row) that the question screen's points spinner drops down. */
package com.c114.common.ui.editquest.adapter

import android.content.Context
import android.widget.ArrayAdapter

class TestArrayAdapter(context: Context?, items: Array<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, items)

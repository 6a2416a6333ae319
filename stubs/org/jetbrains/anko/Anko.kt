// Replaces Anko's find and startActivity (org.jetbrains.anko), which no registry serves.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T

/**
 * Only Int extras; Anko's takes Pair<String, Any?>.
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Int>) {
    val intent = Intent(this, T::class.java)
    for ((key, value) in params) {
        intent.putExtra(key, value)
    }
    startActivity(intent)
}

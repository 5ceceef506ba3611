/*
 * Holds a Context in a public property and nothing else.
 */
package registration.postprocess

import android.content.Context

class LanDexHost(val context: Context)

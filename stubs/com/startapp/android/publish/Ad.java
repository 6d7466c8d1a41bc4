// Stand-in for StartApp's ad SDK (an ad service, not rebuilt here): an ad that a listener hears of.
package com.startapp.android.publish;

public interface Ad {
}

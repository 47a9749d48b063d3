/*
 * Stand-in for the phone's OpenGL ES driver under Robolectric: there is no GPU here, so the check for GL ES 2.0 passes.
 */
package com.yg.xmxx;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}

/* Replacement for the DataEye SDK's online-config listener: DCConfigParams.update calls it. */
package com.dataeye;

public interface ConfigParamsUpdateListener {
	void callback();
}

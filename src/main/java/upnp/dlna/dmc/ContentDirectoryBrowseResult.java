/*
 * Holds the outcome of one ContentDirectory Browse: a status that starts as NO_CONTENT, DIDL
 * content that starts null, and a UpnpFailure. MyUpnpControl.browseSync creates one, hands it to
 * the browse callback and returns it to the caller.
 */
package upnp.dlna.dmc;

import org.fourthline.cling.support.contentdirectory.callback.Browse;
import org.fourthline.cling.support.model.DIDLContent;

public class ContentDirectoryBrowseResult {
	private Browse.Status status = Browse.Status.NO_CONTENT;
	private DIDLContent result = null;
	private UpnpFailure upnpFailure;

	public ContentDirectoryBrowseResult() {
	}

	public Browse.Status getStatus() {
		return status;
	}

	public void setStatus(Browse.Status status) {
		this.status = status;
	}

	public DIDLContent getResult() {
		return result;
	}

	public void setResult(DIDLContent result) {
		this.result = result;
	}

	public UpnpFailure getUpnpFailure() {
		return upnpFailure;
	}

	public void setUpnpFailure(UpnpFailure upnpFailure) {
		this.upnpFailure = upnpFailure;
	}
}

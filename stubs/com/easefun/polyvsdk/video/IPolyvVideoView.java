// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served): the player as a media controller sees it.
package com.easefun.polyvsdk.video;

public interface IPolyvVideoView {
}

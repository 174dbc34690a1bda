/*
 * Adapts ProgressResponseBody's progress callback to UpdateService, passing each progress value
 * straight to updateProgress, which redraws the download notification.
 */
package cn.com.zenvoto.zhenhaolife.kit.update;

import cn.com.zenvoto.zhenhaolife.data.remote.ProgressResponseBody;

final class UpdateProgressForwarder implements ProgressResponseBody.ProgressListener {

  private final UpdateService updateService;

  UpdateProgressForwarder(UpdateService updateService) {
    this.updateService = updateService;
  }

  @Override public void update(final int progress) {
    updateService.updateProgress(progress);
  }
}

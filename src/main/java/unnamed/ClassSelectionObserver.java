package unnamed;

import in.privevex.video_tutorials.offine.DownloadsFragment;
import app.tutorials.offline.MediaListViewModel;
import offline.media.model.MediaInfo;

import androidx.lifecycle.Observer;

/**
 * Observer over MediaInfo values. Target must be a MediaListViewModel and secondTarget a
 * DownloadsFragment.
 */
public final class ClassSelectionObserver<T> implements Observer {
    public final int kind;
    public final Object target;
    public final Object secondTarget;

    public ClassSelectionObserver(int kind, Object target, Object secondTarget) {
        this.kind = kind;
        this.target = target;
        this.secondTarget = secondTarget;
    }

    @Override
    public final void onChanged(Object t) {
        MediaInfo isQuestionAttempt;
        switch (kind) {
            case 0: {
                isQuestionAttempt = (MediaInfo) t;
                // A null value is ignored. Only a non-null item asks to delete it and passes null to
                // getMediaUpdates().b.
                if (isQuestionAttempt != null) {
                    ((DownloadsFragment) secondTarget).deleteMediaInfo(isQuestionAttempt);
                    ((MediaListViewModel) target).getMediaUpdates().setValue(null);
                }
                return;
            }
            case 1: {
                isQuestionAttempt = (MediaInfo) t;
                // Null is ignored here too. A non-null item is opened, and null is
                // passed to getMediaSelections().b.
                if (isQuestionAttempt != null) {
                    ((DownloadsFragment) secondTarget).preview(isQuestionAttempt);
                    ((MediaListViewModel) target).getMediaSelections().setValue(null);
                }
                return;
            }
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}

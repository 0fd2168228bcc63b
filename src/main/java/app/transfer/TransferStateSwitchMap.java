/*
 * Gives seven TransferState constants a fixed small integer, looked up by ordinal, so a switch can
 * branch on those numbers. The table is filled once, when the class is initialized.
 */
package app.transfer;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

// Maps each TransferState to its switch case index.
public final class TransferStateSwitchMap {
  /**
   * Sized to the total number of TransferState constants; any constant not assigned below keeps
   * the int default 0. Example: COMPLETED maps to 1 and RESUMED_WAITING to 7.
   */
  public static final int[] $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState = new int[TransferState.values().length];

  static {
    $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.COMPLETED.ordinal()] = 1;
    $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.IN_PROGRESS.ordinal()] = 2;
    $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.FAILED.ordinal()] = 3;
    $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.CANCELED.ordinal()] = 4;
    $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.WAITING_FOR_NETWORK.ordinal()] = 5;
    $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.PAUSED.ordinal()] = 6;
    $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.RESUMED_WAITING.ordinal()] = 7;
  }
}

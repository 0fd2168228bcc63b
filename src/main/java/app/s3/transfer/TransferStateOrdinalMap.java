/*
 * Builds a lookup table from each TransferState's ordinal to a fixed case number from 1 to 13, so
 * code can switch on a plain int instead of the enum. The numbers are assigned by constant name
 * when the class loads, so the table stays correct even if the library reorders its enum
 * constants. Any state not assigned here keeps the default 0.
 */
package app.s3.transfer;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public final class TransferStateOrdinalMap {
    /**
     * Sized from values().length so every ordinal is a valid index; for example COMPLETED maps to
     * 1 and UNKNOWN to 13.
     */
    public static final int[] $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState = new int[TransferState.values().length];

    static {
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.COMPLETED.ordinal()] = 1;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.IN_PROGRESS.ordinal()] = 2;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.WAITING_FOR_NETWORK.ordinal()] = 3;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.FAILED.ordinal()] = 4;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.PAUSED.ordinal()] = 5;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.RESUMED_WAITING.ordinal()] = 6;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.WAITING.ordinal()] = 7;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.CANCELED.ordinal()] = 8;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.PART_COMPLETED.ordinal()] = 9;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.PENDING_CANCEL.ordinal()] = 10;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.PENDING_PAUSE.ordinal()] = 11;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.PENDING_NETWORK_DISCONNECT.ordinal()] = 12;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.UNKNOWN.ordinal()] = 13;
    }
}

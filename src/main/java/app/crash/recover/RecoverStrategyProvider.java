/*
 * Declares a contract that supplies primary and backup MMKV recovery strategies and a recover
 * action.
 */
package app.crash.recover;

import com.tencent.mmkv.MMKVRecoverStrategic;

/**
 * Interface for applying strategy.
 */
public interface RecoverStrategyProvider {

    MMKVRecoverStrategic getPrimaryStrategy();

    MMKVRecoverStrategic getBackupStrategy();

    void recover();

}

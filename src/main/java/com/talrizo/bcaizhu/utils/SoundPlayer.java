package com.talrizo.bcaizhu.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.talrizo.bcaizhu.R;

/**
 * 红包音效：1 打开红包，2 出现新红包
 */
public class SoundPlayer {
    private static SoundPool soundPool;
    /**
     * Sound number to the id SoundPool gave its loaded sample.
     */
    private static final SparseIntArray soundIds = new SparseIntArray();

    /**
     * Loads both samples once; later calls keep the pool already made.
     */
    public static void init(Context context) {
        if (soundPool != null) {
            return;
        }
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        soundIds.put(1, soundPool.load(context.getApplicationContext(), R.raw.pao_open, 1));
        soundIds.put(2, soundPool.load(context.getApplicationContext(), R.raw.pao_new, 1));
    }

    /**
     * Plays sound soundNo at the same volume on both sides; loop 0 plays it once. Nothing plays
     * before init or for an unknown number.
     */
    public static void play(int soundNo, int loop, float volume) {
        if (soundPool == null || soundIds.get(soundNo) == 0) {
            return;
        }
        soundPool.play(soundIds.get(soundNo), volume, volume, 1, loop, 1F);
    }
}

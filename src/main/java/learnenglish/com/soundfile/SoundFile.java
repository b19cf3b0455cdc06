package learnenglish.com.soundfile;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * A recording from the microphone: mono 16-bit PCM at 44.1 kHz, held in memory in frames of
 * 1024 samples, and written out as a WAV file.
 */
public class SoundFile {

    /** Told the seconds recorded so far; recording goes on while it returns true. */
    public interface ProgressListener {
        boolean reportProgress(double elapsedTime);
    }

    private static final int SAMPLE_RATE = 44100;
    private static final int SAMPLES_PER_FRAME = 1024;

    private ShortBuffer mSamples;
    private int mNumSamples;

    private SoundFile() {
    }

    public static SoundFile record(ProgressListener progressListener) {
        SoundFile soundFile = new SoundFile();
        soundFile.recordAudio(progressListener);
        return soundFile;
    }

    private void recordAudio(ProgressListener progressListener) {
        int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // at least one second of audio in the recorder's buffer
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(minBufferSize, SAMPLE_RATE * 2));
        // room for 20 s, grown by 10 s whenever it fills
        mSamples = ShortBuffer.allocate(SAMPLE_RATE * 20);
        short[] buffer = new short[SAMPLE_RATE / 10];
        audioRecord.startRecording();
        try {
            while (progressListener.reportProgress((double) mSamples.position() / SAMPLE_RATE)) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    break;
                }
                if (mSamples.remaining() < read) {
                    ShortBuffer bigger = ShortBuffer.allocate(mSamples.capacity() + SAMPLE_RATE * 10);
                    mSamples.flip();
                    bigger.put(mSamples);
                    mSamples = bigger;
                }
                mSamples.put(buffer, 0, read);
            }
        } finally {
            audioRecord.stop();
            audioRecord.release();
        }
        mNumSamples = mSamples.position();
    }

    public int getNumFrames() {
        return (mNumSamples + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME;
    }

    /** Writes numFrames frames from startFrame (cut at the end of the recording) as a WAV file. */
    public void WriteWAVFile(File outputFile, int startFrame, int numFrames) throws IOException {
        int start = Math.min(startFrame * SAMPLES_PER_FRAME, mNumSamples);
        int count = Math.min(numFrames * SAMPLES_PER_FRAME, mNumSamples - start);
        ByteBuffer wav = ByteBuffer.allocate(44 + count * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes("US-ASCII")).putInt(36 + count * 2).put("WAVE".getBytes("US-ASCII"));
        wav.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes("US-ASCII")).putInt(count * 2);
        for (int i = 0; i < count; i++) {
            wav.putShort(mSamples.get(start + i));
        }
        FileOutputStream out = new FileOutputStream(outputFile);
        try {
            out.write(wav.array());
        } finally {
            out.close();
        }
    }
}

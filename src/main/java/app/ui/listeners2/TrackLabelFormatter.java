/*
 * Builds a readable label for a d4.q_2 from its fields and string resources. getTrackLabel first
 * settles a type code, using d0_2.h and then, if that gives -1, codec checks and then whether
 * dimension or channel fields are set. It then joins the pieces for that type: role, resolution
 * and bitrate for 2; language, channel layout and bitrate for 1; the language label for anything
 * else. Every piece goes through joinNonEmpty, so missing parts drop out, and an empty result
 * becomes exo_track_unknown.
 */
package app.ui.listeners2;

import android.content.res.Resources;
import android.text.TextUtils;

import d4.d0_2;

import g4.a0_2;

import java.util.Locale;

import li.yapp.sdk.R;

public final class TrackLabelFormatter implements TrackLabelProvider {
    public final Resources resources;

    public TrackLabelFormatter(Resources resources) {
        resources.getClass();
        this.resources = resources;
    }

    /**
     * Empty parts are skipped; the first non-empty part is taken as is and each later one is
     * folded in with exo_item_list, so ("", "A", "B") gives exo_item_list of A and B. A null part
     * throws NullPointerException at length().
     */
    public String joinNonEmpty(String... parts) {
        String string = "";
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(string)) {
                    string = part;
                } else {
                    string = this.resources.getString(R.string.exo_item_list, new Object[]{string, part});
                }
            }
        }
        return string;
    }

    public String getBitrateLabel(d4.q_2 format) {
        int bitrate = format.k;
        if (bitrate == -1) {
            return "";
        }
        Object[] objArr = new Object[1];
        // Field k is divided by 1,000,000 before formatting, so 2,500,000 is formatted as 2.5; a
        // value of -1 gives an empty part.
        objArr[0] = Float.valueOf(((float) bitrate) / 1000000.0f);
        return this.resources.getString(R.string.exo_track_bitrate, objArr);
    }

    public String getLanguageLabel(d4.q_2 format) {
        String language = format.f;
        String str = "";
        // A null, empty or "und" language code skips the display name, leaving only the role label
        // or the e fallback.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            int sdkInt = a0_2.a;
            // Locale.forLanguageTag is used only when a0_2.a is at least 21, and the DISPLAY
            // category default only when it is at least 24.
            Locale languageLocale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale locale = sdkInt >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            str = languageLocale.getDisplayName(locale);
            if (!TextUtils.isEmpty(str)) {
                try {
                    // Upper-cases the first code point rather than the first char, so a leading
                    // surrogate pair stays whole; "english" becomes "English".
                    int offset = str.offsetByCodePoints(0, 1);
                    str = str.substring(0, offset).toUpperCase(locale) + str.substring(offset);
                } catch (IndexOutOfBoundsException ignored) {
                    // keep the display name unchanged
                }
            } else {
                str = "";
            }
        }
        String joined = joinNonEmpty(str, getRoleLabel(format));
        // Field e is used only when both the language part and the role part are empty; a null or
        // empty e then gives "".
        return TextUtils.isEmpty(joined) ? !TextUtils.isEmpty(format.e) ? format.e : "" : joined;
    }

    public String getRoleLabel(d4.q_2 format) {
        String label;
        int roleFlags = format.h;
        Resources resources = this.resources;
        // Role bits add their strings in a fixed order (alternate, supplementary, commentary,
        // closed captions); flags 2 and 8 together give exo_item_list of alternate and commentary.
        if ((roleFlags & 2) != 0) {
            label = resources.getString(R.string.exo_track_role_alternate);
        } else {
            label = "";
        }
        if ((roleFlags & 4) != 0) {
            label = joinNonEmpty(label, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            label = joinNonEmpty(label, resources.getString(R.string.exo_track_role_commentary));
        }
        // Either bit of mask 1088 adds the closed captions string.
        if ((roleFlags & 1088) != 0) {
            return joinNonEmpty(label, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return label;
    }

    @Override
    public String getTrackLabel(d4.q_2 format) {
        String label;
        int trackType = d0_2.h(format.o);
        int height = format.u;
        int width = format.t;
        // infer the track type from the codecs or the format's dimensions
        if (trackType == -1) {
            String codecs = format.l;
            String mimeType = null;
            if (codecs != null) {
                // Codecs are tried in order and the first one that d0_2.d maps to a value d0_2.k
                // accepts gives type 2; only if none does is the list scanned again with d0_2.i
                // for type 1.
                for (String codec : a0_2.O(codecs)) {
                    String candidate = d0_2.d(codec);
                    if (candidate != null && d0_2.k(candidate)) {
                        mimeType = candidate;
                        break;
                    }
                }
            }
            if (mimeType != null) {
                trackType = 2;
            } else {
                if (codecs != null) {
                    for (String codec : a0_2.O(codecs)) {
                        String candidate = d0_2.d(codec);
                        if (candidate != null && d0_2.i(candidate)) {
                            mimeType = candidate;
                            break;
                        }
                    }
                }
                if (mimeType != null) {
                    trackType = 1;
                } else {
                    // With no matching codec, a known width or height gives type 2, else B or C
                    // not -1 gives type 1; otherwise the type stays -1 and only the language label
                    // is used.
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else {
                        int channelCount = format.B;
                        if (channelCount != -1 || format.C != -1) {
                            trackType = 1;
                        } else {
                            trackType = -1;
                        }
                    }
                }
            }
        }
        Resources res = this.resources;
        if (trackType == 2) {
            String[] strArr = new String[3];
            strArr[0] = getRoleLabel(format);
            // Resolution is shown only when both width and height are known, so a format of 1920
            // by -1 has no resolution part.
            if (width == -1 || height == -1) {
                strArr[1] = "";
            } else {
                strArr[1] = res.getString(R.string.exo_track_resolution, new Object[]{Integer.valueOf(width), Integer.valueOf(height)});
            }
            strArr[2] = getBitrateLabel(format);
            label = joinNonEmpty(strArr);
        } else if (trackType == 1) {
            String[] strArr2 = new String[3];
            strArr2[0] = getLanguageLabel(format);
            int channels = format.B;
            String channelLabel;
            // Channel counts map 1 to mono, 2 to stereo, 6 or 7 to the 5.1 string, 8 to the 7.1
            // string and any other positive count to plain surround; zero, negative or -1 gives no
            // part.
            if (channels != -1 && channels >= 1) {
                if (channels != 1) {
                    if (channels != 2) {
                        if (channels != 6 && channels != 7) {
                            if (channels != 8) {
                                channelLabel = res.getString(R.string.exo_track_surround);
                            } else {
                                channelLabel = res.getString(R.string.exo_track_surround_7_point_1);
                            }
                        } else {
                            channelLabel = res.getString(R.string.exo_track_surround_5_point_1);
                        }
                    } else {
                        channelLabel = res.getString(R.string.exo_track_stereo);
                    }
                } else {
                    channelLabel = res.getString(R.string.exo_track_mono);
                }
            } else {
                channelLabel = "";
            }
            strArr2[1] = channelLabel;
            strArr2[2] = getBitrateLabel(format);
            label = joinNonEmpty(strArr2);
        } else {
            label = getLanguageLabel(format);
        }
        // An empty label, e.g. type -1 with no language, role or e, becomes exo_track_unknown.
        return label.length() == 0 ? res.getString(R.string.exo_track_unknown) : label;
    }
}

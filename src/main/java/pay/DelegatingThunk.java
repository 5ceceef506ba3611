package pay;

import com.linecorp.line.pay.impl.legacy.activity.setting.PaySettingScreenshotActivity;
import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import views.NavigationPaneFinder;

import core.LazyValue;
import core.ScriptTable;
import core.Unit;

import arrays.ArrayUtils;

import ranges.IntRange;
import ranges.Ranges;

import paysetting.PaySettingPresenter;

import script.PrefixMatch;
import script.ScriptFormatter;
import script.ScriptName;
import script.ScriptRun;

public final class DelegatingThunk implements Function0 {
    public final int kind;
    public final Object target;
    public DelegatingThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final Object invoke() {
        String text;
        Object obj = target;
        switch (kind) {
            case 0: {
                ((Function1) obj).invoke(Event.Triggered.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                PaySettingScreenshotActivity paySettingScreenshotActivity = (PaySettingScreenshotActivity) obj;
                int i = PaySettingScreenshotActivity.REQUEST_CODE;
                return new PaySettingPresenter(paySettingScreenshotActivity);
            }
            case 2: {
                LineUserSettingsTwoPaneFragmentActivity this$0 = (LineUserSettingsTwoPaneFragmentActivity) obj;
                LineUserSettingsTwoPaneFragmentActivity.Companion companion = LineUserSettingsTwoPaneFragmentActivity.Companion;
                return NavigationPaneFinder.find(this$0, jp.quatenex.line.androib.R.id.navigation_pane);
            }
            default: {
                ScriptName scriptName = (ScriptName) obj;
                LazyValue<ScriptTable> lazy = scriptName.table;
                byte[] bArr = scriptName.bytes;
                String str = scriptName.suffix;
                byte[] prefix = ScriptName.PREFIX;
                int length = prefix.length;
                int i = 0;
                int j = 0;
                PrefixMatch match;
                // a match only when the bytes start with PREFIX; it keeps the bytes after it
                while (true) {
                    if (i >= length) {
                        match = new PrefixMatch(ArrayUtils.copyOfRange(bArr, Ranges.range(prefix.length, bArr.length)));
                        break;
                    }
                    byte expected = prefix[i];
                    int next = j + 1;
                    if (bArr[j] != expected) {
                        match = null;
                        break;
                    }
                    i++;
                    j = next;
                }
                if (scriptName.equals(ScriptName.NONE)) {
                    text = "";
                } else if (scriptName.equals(ScriptName.UNKNOWN)) {
                    text = "";
                } else if (match != null) {
                    text = "" + match;
                } else {
                    StringBuilder sb = new StringBuilder();
                    ScriptRun run = new ScriptRun();
                    ScriptRun longest = new ScriptRun();
                    short[] sArr = lazy.getValue().scripts;
                    int i3 = 0;
                    // find the longest run of zero entries
                    for (short entry : sArr) {
                        int i4 = i3 + 1;
                        if (entry == 0) {
                            int count = run.count;
                            if (count == 0) {
                                run.start = i3;
                            }
                            count++;
                            run.count = count;
                            if (count > longest.count) {
                                longest = run;
                            }
                        } else {
                            run = new ScriptRun();
                        }
                        i3 = i4;
                    }
                    if (longest.count > 1) {
                        scriptName.appendRange(sb, Ranges.range(0, longest.start));
                        sb.append("");
                        scriptName.appendRange(sb, Ranges.range(longest.start + longest.count, lazy.getValue().scripts.length));
                    } else {
                        short[] all = lazy.getValue().scripts;
                        scriptName.appendRange(sb, new IntRange(0, all.length - 1, 1));
                    }
                    text = sb.toString();
                }
                if (str != null) {
                    return ScriptFormatter.join('%', text, str);
                }
                return text;
            }
        }
    }
}

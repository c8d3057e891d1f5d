#!/usr/bin/env python3
"""Group javac errors on library types: (type, member, kind) -> count, files. Reads /tmp/libs-javac-all.log."""
import re, sys, collections
log = open(sys.argv[1] if len(sys.argv) > 1 else '/tmp/libs-javac-all.log').read().split('\n')
errs = []; cur = None
for l in log:
    m = re.match(r'^(src/\S+?):(\d+): error: (.*)', l)
    if m: cur = [m.group(1), int(m.group(2)), m.group(3), []]; errs.append(cur)
    elif cur is not None: cur[3].append(l)
# library simple names: from javac's own messages we cannot tell packages; use the class index
import json
idx = json.load(open('/work/names/libs/.class-index.json'))
libsimple = collections.defaultdict(set)
for k in idx:
    if k.startswith(('java.', 'javax.', 'android.', 'kotlin.', 'androidx.compose', 'org.robolectric', 'org.apache', 'org.codehaus', 'org.eclipse', 'com.android', 'dalvik')):
        continue
    libsimple[k.rsplit('.', 1)[-1].split('$')[-1]].add(k)
appdecl = set()
import os
for dp, dn, fns in os.walk('src/main/java'):
    for f in fns: appdecl.add(f.rsplit('.', 1)[0])
agg = collections.defaultdict(lambda: [0, set()])
for f, ln, msg, rest in errs:
    sym = ' '.join(x.strip() for x in rest if x.strip().startswith('symbol'))
    loc = ' '.join(x.strip() for x in rest if x.strip().startswith('location'))
    m = re.search(r'(?:of type|location: (?:class|interface))\s+(?:[\w.]+\.)?(\w+)(?:<.*>)?\s*$', loc)
    if not m or msg != 'cannot find symbol':
        continue
    t = m.group(1)
    if t not in libsimple or t in appdecl:
        continue
    s = re.search(r'symbol:\s+(method|variable|class)\s+(\S+)', sym)
    if not s: continue
    key = (t, s.group(1), s.group(2))
    agg[key][0] += 1; agg[key][1].add(f)
rows = sorted(agg.items(), key=lambda kv: -kv[1][0])
for (t, k, s), (n, fs) in rows:
    print(f'{n}\t{len(fs)}\t{t}\t{k}\t{s}\t{";".join(sorted(fs))[:300]}')

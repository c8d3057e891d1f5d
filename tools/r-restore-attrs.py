#!/usr/bin/env python3
"""Puts back into the generated R classes the framework attributes that aapt-all.sh strips from the
libraries' styleables because API 29's framework-res.apk lacks them (android:lStar, ...).

usage: r-restore-attrs.py <aapt out dir (with r/ and aar-res/)> <aar dir> <android-all jar>

The libraries' compiled code reads them (androidx.core's ColorStateListInflaterCompat reads
R.styleable.ColorStateListItem_android_lStar); without the field every colour state list inflation
fails with NoSuchFieldError. For each styleable that declared such an attribute, the attribute's id
(from android.R.attr of the android-all jar that runs the app) goes back into the int[] in sorted
order, the index constants follow, and <Styleable>_android_<attr> is added.
"""
import glob
import os
import re
import subprocess
import sys
import zipfile

out, aardir, android_all = sys.argv[1], sys.argv[2], sys.argv[3]

# styleable -> framework attrs it declares, from the libraries as published
declared = {}
for aar in glob.glob(os.path.join(aardir, '*', '*.aar')):
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if re.match(r'res/values[^/]*/[^/]+\.xml$', n):
                s = z.read(n).decode('utf-8', 'replace')
                for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', s, re.S):
                    attrs = re.findall(r'<attr (?:format="[^"]*" )?name="android:([^"]+)"', m.group(2))
                    if attrs:
                        declared.setdefault(m.group(1).replace('.', '_'), set()).update(attrs)

javap = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'],
                       capture_output=True, text=True).stdout
fw = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', javap)}

ARRAY = re.compile(r'public static final int\[\] (\w+) = \{([^}]*)\};')
CONST = re.compile(r'public static final int (\w+) = (\d+);')


def fix(path):
    src = open(path, encoding='utf-8').read()
    start = src.find('public static final class styleable')
    if start < 0:
        return False
    body = src[start:]
    arrays = {m.group(1): m for m in ARRAY.finditer(body)}
    names = sorted(arrays, key=len, reverse=True)
    remap = {}      # styleable -> (old ids, new ids)
    added = {}      # styleable -> [(attr, new index)]
    for name, m in arrays.items():
        missing = [a for a in sorted(declared.get(name, ()))
                   if a in fw and not re.search(r'int ' + name + '_android_' + a + ' =', body)]
        if not missing:
            continue
        old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        new = sorted(old + [fw[a] for a in missing], key=lambda v: v & 0xffffffff)
        remap[name] = (old, new)
        added[name] = [(a, new.index(fw[a])) for a in missing]
    if not remap:
        return False

    def arr(m):
        if m.group(1) not in remap:
            return m.group(0)
        ids = remap[m.group(1)][1]
        return 'public static final int[] %s = {\n            %s\n        };' % (
            m.group(1), ', '.join('0x%08x' % v for v in ids))

    def const(m):
        cname = m.group(1)
        if not any(cname.startswith(n + '_') for n in remap):
            return m.group(0)
        owner = next((n for n in names if cname.startswith(n + '_')), None)
        if owner not in remap:
            return m.group(0)
        old, new = remap[owner]
        i = int(m.group(2))
        return 'public static final int %s = %d;' % (cname, new.index(old[i]))

    body = ARRAY.sub(arr, body)
    body = CONST.sub(const, body)
    extra = ''.join('        public static final int %s_android_%s = %d;\n' % (n, a, i)
                    for n, lst in sorted(added.items()) for a, i in lst)
    body = body.replace('public static final class styleable {\n',
                        'public static final class styleable {\n' + extra, 1)
    open(path, 'w', encoding='utf-8').write(src[:start] + body)
    return True


n = sum(fix(p) for p in glob.glob(os.path.join(out, 'r', '**', 'R.java'), recursive=True))
print('r-restore-attrs: %d R classes' % n)

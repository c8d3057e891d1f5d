#!/usr/bin/env python3
"""Fix-ups that Debian's aapt (v1) needs in the libraries' resources (aapt2 forms it does not know).
usage: aapt-fix.py <dir with one unpacked res folder per library>"""
import os, re, shutil, sys
macros = {}
files = []
for d, _, fs in os.walk(sys.argv[1]):
    for n in fs:
        if n.endswith('.xml'):
            files.append(os.path.join(d, n))
for p in files:
    if '/values' not in p:
        continue
    s = open(p, encoding='utf-8').read()
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
        macros[m.group(1)] = m.group(2).strip()
for d, subs, _ in os.walk(sys.argv[1]):
    # framework-res is API 29: resources only for API 30 and later are dropped
    for n in list(subs):
        m = re.search(r'-v(\d+)$', n)
        if m and int(m.group(1)) >= 30 and os.path.basename(d) == 'res':
            shutil.rmtree(os.path.join(d, n))
files = [p for p in files if os.path.exists(p)]
for p in files:
    s = open(p, encoding='utf-8').read()
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    if '/layout' in p:
        # aapt2 takes a reference to an id that the layout defines further on
        t = re.sub(r'"@id/', '"@+id/', t)
    if '/values' in p:
        # aapt2 takes a fraction written as a plain <dimen>
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        # a format given to an android: attribute
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        # aapt2's shorthand <id name=".."/>
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        # an attribute listed twice in one styleable
        def dedupe(m):
            seen = set()
            def one(a):
                if a.group(1) in seen:
                    return ''
                seen.add(a.group(1))
                return a.group(0)
            return re.sub(r'\s*<attr name="([^"]+)"\s*/>', one, m.group(0))
        t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)

import re, os, sys, collections, json
root = '/work/wt/nav'
os.chdir(root)
kept = set(l.strip() for l in open('/tmp/nav_kept.txt') if l.strip())
pending = set(l.strip() for l in open('pending.txt') if l.strip() and not l.startswith('#')) - kept
files = [l.strip() for l in open('/tmp/nav_srcs.txt')]
decl = collections.defaultdict(set)   # (pkg,name) -> files
info = {}
topdecl_kt = re.compile(r'^(?:(?:public|internal|private|abstract|open|sealed|data|final|enum|annotation|inline|value|fun|operator|suspend|@JvmStatic|@JvmField|const)\s+)*(?:class|interface|object|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?(?:[A-Za-z0-9_.<>?]+\.)?([A-Za-z_][A-Za-z0-9_]*)', re.M)
topdecl_j = re.compile(r'^(?:(?:public|final|abstract|sealed|non-sealed|static|strictfp)\s+)*(?:class|interface|enum|@interface|record)\s+([A-Za-z_][A-Za-z0-9_$]*)', re.M)
for f in files:
    try: src = open(f, encoding='utf-8', errors='replace').read()
    except: continue
    base = os.path.basename(f).split('.')[0]
    m = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
    pkg = m.group(1) if m else ''
    names = {base} | set(n for n in (topdecl_kt if f.endswith('.kt') else topdecl_j).findall(src) if n[:1].isupper())
    imports = re.findall(r'^\s*import\s+(?:static\s+)?([\w.$*]+)', src, re.M)
    body = re.sub(r'^\s*(import|package)\s.*$', '', src, flags=re.M)
    body = re.sub(r'/\*.*?\*/', ' ', body, flags=re.S)
    body = re.sub(r'//[^\n]*', ' ', body)
    body = re.sub(r'"(?:[^"\\\n]|\\.)*"', '""', body)
    toks = set(re.findall(r'\b[A-Za-z_][A-Za-z0-9_]*\b', body))
    nested = set(re.findall(r'\b(?:class|interface|object|enum)\s+([A-Za-z_][A-Za-z0-9_]*)', body)) - {base}
    toks -= nested
    info[f] = (pkg, imports, toks)
    for n in names: decl[(pkg, n)].add(f)
    info[f] = (pkg, imports, toks, f.endswith('.java'))
deps = {}
for f,(pkg,imports,toks,isj) in info.items():
    d = set()
    imp = {}
    wild = []
    for i in imports:
        if i.endswith('.*'): wild.append(i[:-2])
        else:
            p, _, n = i.rpartition('.'); imp[n] = p
            for g in decl.get((p, n), ()): d.add(g)
    for t in toks:
        for g in decl.get((pkg, t), ()): d.add(g)
        for w in wild:
            for g in decl.get((w, t), ()): d.add(g)
    d.discard(f)
    deps[f] = d
# own errors
own = collections.defaultdict(list)
for line in open('/tmp/nav_kc1.log', errors='replace'):
    m = re.match(r'^(src/\S+?\.kt):(\d+):\d+: error: (.*)', line)
    if m: own[m.group(1)].append(m.group(3).strip())
jl = open('/tmp/nav_javac1.log', errors='replace').read().split('\n')
for i, line in enumerate(jl):
    m = re.match(r'^(src/\S+?\.java):(\d+): error: (.*)', line)
    if m:
        msg = m.group(3).strip()
        for k in range(1, 4):
            if i+k < len(jl) and jl[i+k].strip().startswith('symbol:'):
                msg += ' [' + jl[i+k].strip()[7:].strip() + ']'; break
        own[m.group(1)].append(msg)
json.dump({'deps': {k: sorted(v) for k,v in deps.items()}, 'own': own, 'pending': sorted(pending)}, open('/tmp/navdeps.json','w'))
print(len(deps), len(own))

#!/usr/bin/env python3
"""tpwalk.py ROOT [roots...]: walks what Toothpick builds from the start chain (a rough static scan).

For each requested class: bound in a module (to a class / provider / instance) or built by its
__Factory (whose getInstance calls give its needs). Prints the classes that Toothpick would have to
build but that have no __Factory, with who asks for them, and the missing files (pending or absent).
"""
import os, re, sys
from collections import defaultdict

ROOT = sys.argv[1]
SRC = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs')]
pending = set()
for l in open(os.path.join(ROOT, 'pending.txt')):
    l = l.strip()
    if l.startswith('# kept out'):
        break
    if l and not l.startswith('#'):
        pending.add(l)

files = {}      # fqn -> path
texts = {}
pkg_of = {}
for base in SRC:
    for d, _, fs in os.walk(base):
        for n in fs:
            if not n.endswith(('.java', '.kt')):
                continue
            p = os.path.join(d, n)
            t = open(p, encoding='utf-8', errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
            pkg = m.group(1) if m else ''
            cls = n.split('.')[0]
            fq = pkg + '.' + cls
            if fq in files and '.2.' not in p and '.2.' in files[fq]:
                pass
            elif fq in files and re.search(r'\.\d+\.(kt|java)$', p):
                continue
            files[fq] = p
            texts[p] = t
            pkg_of[p] = pkg


def resolve(name, path):
    name = name.strip().split('<')[0].strip().rstrip('?').strip()
    if name.endswith('.class'):
        name = name[:-6]
    if name.endswith('::class'):
        name = name[:-7]
    name = name.replace('::class.java', '').strip()
    if '.' in name and name.split('.')[0][:1].islower():
        return name
    first = name.split('.')[0]
    t = texts[path]
    m = re.search(r'^\s*import\s+([\w.]+)\.' + re.escape(first) + r'\s*;?\s*$', t, re.M)
    if m:
        return m.group(1) + '.' + name
    cand = pkg_of[path] + '.' + first
    if cand in files:
        return pkg_of[path] + '.' + name
    for pre in ('java.lang.', 'android.content.', 'unnamed.'):
        if pre + first in files:
            return pre + name
    return name


def rel(p):
    return os.path.relpath(p, ROOT)


bindings = {}   # fqn -> (kind, target fqn or None, where)


def scan_module(path):
    t = texts[path]
    # Java: bind(X.class)...;   Kotlin: bind<X>()... / bind(X::class)...
    for m in re.finditer(r'\bbind(?:<([\w.]+)(?:<[*\w.]+>)?>\(\)|\(([\w.]+)(?:\.class|::class(?:\.java)?)\))', t):
        key = resolve(m.group(1) or m.group(2), path)
        rest = t[m.end():m.end() + 600]
        stmt = re.split(r';|\n\s*\n|\n\s*(?:bind|module|val|return|\})', rest)[0]
        var = re.search(r'(\w+)\s*=\s*$', t[max(0, m.start() - 80):m.start()].replace('this.', ''))
        if var and not re.search(r'\.to\w*\(', stmt):
            later = re.search(r'(?:CanBeNamed<>\(\s*)?\b' + var.group(1) + r'\b\)?(\.[^;]*)', t[m.end():])
            if later:
                stmt = stmt + later.group(1)
        name = re.search(r'withName(?:<([\w.]+)>\(\)|\(\s*(?:JvmClassMappingKt\.getKotlinClass\()?"?([\w.]+?)(?:\.class|::class)?[)"])', stmt)
        k = key + ('@' + resolve(name.group(1) or name.group(2), path) if name else '')
        mm = re.search(r'\.(toClass|to|toProvider|toProviderInstance|toInstance)\s*(?:<([\w.]+)(?:<[*\w.]+>)?>)?\(\s*(?:JvmClassMappingKt\.getKotlinClass\()?([\w.]+(?:::class|\.class)?)?', stmt)
        if not mm:
            bindings.setdefault(k, ('self', key, rel(path)))
            continue
        kind = mm.group(1)
        tgt = mm.group(2) or mm.group(3) or ''
        if kind in ('toInstance', 'toProviderInstance'):
            bindings[k] = ('instance', None, rel(path))
        else:
            bindings[k] = ('class' if kind in ('to', 'toClass') else 'provider', resolve(tgt, path), rel(path))


def factory_needs(fq):
    p = files.get(fq + '__Factory')
    if not p:
        return None
    t = texts[p]
    needs = []
    for m in re.finditer(r'get(?:Instance|Lazy|Provider)\(\s*\(?(?:Class)?\)?\s*([\w.]+)\.class(?:\s*,\s*"([\w.]+)")?', t):
        n = resolve(m.group(1), p)
        needs.append(n + ('@' + m.group(2) if m.group(2) else ''))
    return needs


def member_needs(fq):
    """by inject() delegates and @Inject fields of an entry point (injected with Toothpick.inject)"""
    p = files.get(fq)
    if not p:
        return []
    t = texts[p]
    out = []
    for m in re.finditer(r'va[lr]\s+\w+\s*:\s*([\w.<>?, ]+?)\s+by\s+inject\(\s*(?:([\w.]+)::class)?', t):
        out.append(resolve(m.group(1), p) + ('@' + resolve(m.group(2), p) if m.group(2) else ''))
    for m in re.finditer(r'@Inject\s+(?:@\w+\s+)*(?:public |protected |private )?(?:lateinit var \w+\s*:\s*)?([\w.]+)(?:\s+\w+\s*;)', t):
        out.append(resolve(m.group(1), p))
    return out


def ctor_needs(fq):
    p = files.get(fq)
    if not p:
        return None
    t = texts[p]
    cls = fq.split('.')[-1]
    if p.endswith('.kt'):
        m = re.search(r'class\s+' + cls + r'\s*@Inject\s+constructor\s*\(', t)
        if not m:
            return None
        depth, i = 1, m.end()
        while depth and i < len(t):
            depth += {'(': 1, ')': -1}.get(t[i], 0)
            i += 1
        params = t[m.end():i - 1]
        return [resolve(x, p) for x in re.findall(r'\w+\s*:\s*([\w.]+)', params)]
    m = re.search(r'@Inject\s+(?:public\s+)?' + cls + r'\s*\(([^)]*)\)', t)
    if not m:
        return None
    return [resolve(x.split()[-2], p) for x in m.group(1).split(',') if len(x.split()) >= 2]


modules = [l.strip() for l in open(os.path.join(os.path.dirname(__file__), 'tp-modules.txt')) if l.strip()]
for mp in modules:
    p = os.path.join(ROOT, mp)
    if p in texts:
        scan_module(p)

roots = sys.argv[2:]
seen, asked_by = set(), defaultdict(set)
no_factory, absent, instance_only = {}, set(), set()
stack = [(r, 'root') for r in roots]
while stack:
    k, who = stack.pop()
    asked_by[k].add(who)
    if k in seen:
        continue
    seen.add(k)
    b = bindings.get(k)
    cls = k.split('@')[0]
    if b:
        kind, tgt, where = b
        if kind == 'instance':
            continue
        if tgt and tgt != k:
            stack.append((tgt, k + ' [' + where + ']'))
            continue
        cls = tgt or cls
    if '@' in k:
        no_factory[k] = 'named, not bound'
        continue
    if cls not in files:
        if not cls.startswith(('android', 'java', 'kotlin', 'com.', 'okhttp3', 'retrofit2', 'io.reactivex', 'androidx')):
            absent.add(cls)
        elif cls not in bindings:
            no_factory[cls] = 'library class, not bound'
        continue
    needs = factory_needs(cls)
    if needs is None:
        c = ctor_needs(cls)
        no_factory[cls] = 'no __Factory' + ('' if c is not None else ' (no @Inject constructor)')
        needs = c or []
    for n in needs + member_needs(cls):
        stack.append((n, cls))

for k in sorted(no_factory):
    p = files.get(k.split('@')[0])
    pend = ' PENDING' if p and rel(p) in pending else ''
    print('NOFACTORY', k, '|', no_factory[k] + pend, '| asked by', ', '.join(sorted(asked_by[k]))[:200])
for k in sorted(absent):
    print('ABSENT', k, '| asked by', ', '.join(sorted(asked_by[k]))[:200])
pend = sorted(rel(files[c]) for c in seen if c in files and rel(files[c]) in pending)
for c in seen:
    if c + '__Factory' in files and rel(files[c + '__Factory']) in pending:
        pend.append(rel(files[c + '__Factory']))
print('PENDING-IN-CHAIN', len(set(pend)))
for p in sorted(set(pend)):
    print('  ', p)
if os.environ.get('SEEN'):
    inb = sorted(c for c in seen if c in files and rel(files[c]) not in pending and '@' not in c)
    open(os.environ['SEEN'], 'w').write(','.join(inb))

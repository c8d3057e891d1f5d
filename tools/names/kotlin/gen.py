"""Make the per-file tables (classes.tsv, members.tsv) from the census maps, the javap index, the
decisions in decisions.tsv and each file's own use of the names.
Usage: gen.py <repo-root>   (needs scan.py's output in work/scan.json)"""
import csv, json, os, re, sys, collections
HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
import javapidx
from evidence import FileUse

M = '/work/shared/census/maps/'
OBJ = {'toString', 'equals', 'hashCode', 'getClass', 'class', 'notify', 'notifyAll', 'wait'}
SKIP_NAMES = {'androidx', 'com', 'org', 'io', 'java', 'kotlin', 'kotlinx'}

root = sys.argv[1]
OUT = sys.argv[2] if len(sys.argv) > 2 else HERE          # where classes.tsv / members.tsv go
SCAN = sys.argv[3] if len(sys.argv) > 3 else os.path.join(HERE, 'work/scan.json')
JP = javapidx.load()
scan = json.load(open(SCAN))

# ---- census rows
cls_rows = collections.defaultdict(list)      # name -> [(fqn, files, conf, evidence)]
mem_rows = collections.defaultdict(list)      # (name, member) -> [(fqn, real_member, conf)]
for fn in ('kotlin-names.tsv', 'short-names.tsv'):
    for r in csv.DictReader(open(M + fn), delimiter='\t'):
        rf = r['real_fqn'].split(' ')[0]
        if not rf.startswith('kotlin') or rf.startswith('kotlinx.collections') or rf not in JP:
            continue
        name = r['name_in_code']
        if name.rsplit('.', 1)[-1] in SKIP_NAMES:
            continue
        if r['member_in_code'] == '':
            cls_rows[name].append((rf, int(r['files'] or 0), r['confidence'], r['evidence']))
        else:
            rm = r['real_member'].split('(')[0].split(' ')[0]
            mem_rows[(name, r['member_in_code'].split('/')[0])].append((rf, rm, r['confidence'], r['evidence']))

# ---- decisions (hand-checked)
# (class rows whose note starts with 'check' are candidates like the census rows: each file's use must fit): name, file ('*' or path), member ('' for class row), fqn, real member, note
decisions = collections.defaultdict(list)
dpath = os.path.join(HERE, 'decisions.tsv')
if os.path.exists(dpath):
    for line in open(dpath):
        if line.startswith('#') or not line.strip():
            continue
        p = line.rstrip('\n').split('\t')
        while len(p) < 6:
            p.append('')
        if p[2] == '' and p[5].startswith('check'):
            cls_rows[p[0]].append((p[3], 1000, 'high', p[5]))
            continue
        lst = decisions[(p[0], p[2])]
        guard = lambda q: q[5].split(';')[0] if q[5].startswith('argc:') else ''
        lst[:] = [q for q in lst if q[1] != p[1] or guard(q) != guard(p)]   # a later row for the same file wins
        lst.append(p)


def members_of(fqn):
    return javapidx.all_members(JP, fqn)


FACADE_RE = re.compile(r'(Kt|Intrinsics|Reflection|TypeIntrinsics)$')


def is_facade(fqn):
    return bool(FACADE_RE.search(fqn.rsplit('.', 1)[-1]))


def fn_arity(fqn):
    m = re.match(r'kotlin\.jvm\.functions\.Function(\d+)$', fqn)
    return int(m.group(1)) if m else None


def check_type(fqn, use, name, FQ):
    """Return (ok, positive, problems) for mapping simple name -> fqn given the file's use."""
    mem = members_of(fqn)
    probs = []
    pos = 0
    kind = JP[fqn]['kind']
    for m, argc in use.inst.get(name, ()):
        if m in OBJ:
            continue
        if (FQ, m) in decisions:
            pos += 1
            continue
        cands = [x for x in mem.get(m, []) if not x[0] and x[2] == 'method']
        if any(x[1] == argc for x in cands):
            pos += 1
        else:
            probs.append('inst %s/%d' % (m, argc))
    for m, argc in use.static.get(name, ()):
        if m in OBJ:
            continue
        if (FQ, m) in mem_rows or (FQ, m) in decisions:
            pos += 1
            continue
        if argc == -1:
            inner = fqn + '$' + m
            if inner in JP or any(x[2] == 'field' for x in mem.get(m, [])):
                pos += 1
            else:
                probs.append('static %s' % m)
        else:
            if any(x[0] and x[1] == argc for x in mem.get(m, [])):
                pos += 1
            else:
                probs.append('static %s/%d' % (m, argc))
    if fn_arity(fqn) is not None:
        for c in use.targs.get(name, ()):
            if c != fn_arity(fqn) + 1:
                probs.append('type args %d' % c)
    for argc, anon in use.news.get(name, ()):
        ctors = [x[1] for x in JP[fqn]['members'].get('<init>', [])]
        if (kind == 'interface' and not (anon and argc == 0)) or (kind == 'class' and argc not in ctors):
            probs.append('new/%d' % argc)
        else:
            pos += 1
    for cname, methods, supers, mode in use.impl.get(name, ()):
        if kind == 'interface' and mode == 'extends' and cname not in use.names:
            # a class extends an interface only when the file itself is an interface
            pass
        abstract = set()
        for k, v in mem.items():
            abstract.add(k)
        fit = [m for m, a in methods if m in mem]
        if fit:
            pos += 1
        if fn_arity(fqn) is not None:
            inv = [a for m, a in methods if m == 'invoke']
            if inv and fn_arity(fqn) not in inv:
                probs.append('invoke/%s' % inv)
            if not inv and mode == 'implements' and methods:
                probs.append('no invoke')
            if any(m == 'void invoke' for m, a in methods):
                probs.append('void invoke')
        if mode == 'extends' and supers and kind == 'class':
            ctors = [x[1] for x in JP[fqn]['members'].get('<init>', [])]
            for s in supers:
                if s not in ctors:
                    probs.append('super/%d' % s)
                else:
                    pos += 1
    return (not probs), pos, probs


def fn_from_evidence(use, name):
    """Arity of FunctionN that the file's use implies, or None."""
    ar = set()
    for m, argc in use.inst.get(name, ()):
        if m == 'invoke':
            ar.add(argc)
    for cname, methods, supers, mode in use.impl.get(name, ()):
        for m, a in methods:
            if m == 'invoke':
                ar.add(a)
    return ar


classes_out = []
members_out = []
report = []
users = collections.defaultdict(list)
for f, v in scan.items():
    for fq in v['uses']:
        if fq in cls_rows or any(k[0] == fq for k in decisions):
            users[fq].append(f)

# names that a first-commit copy declares (decisions only): users found by their token
decl_names = {k[0] for k in decisions if k[0] not in users}
if decl_names:
    for f in scan:
        src = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
        for fq in decl_names:
            nm = fq.rsplit('.', 1)[-1]
            if re.search(r'\b%s\b' % re.escape(nm), src) and not f.endswith('/' + nm + '.java'):
                if scan[f]['pkg'] == fq.rsplit('.', 1)[0] or ('import ' + fq + ';') in src:
                    users[fq].append(f)
# members that the Compose map gives to Compose (e.g. Texts.string = stringResource) are not ours
others = set()
for r in csv.reader(open(M + 'compose-names.tsv'), delimiter='\t'):
    if len(r) > 1 and r[1] and not r[0].startswith('name_in_code'):
        for mm in r[1].split(' | '):
            others.add((r[0], mm.split('/')[0].strip()))
libfiles = set()
for r in csv.reader(open(M + 'lib-names-files.tsv'), delimiter='\t'):
    if len(r) >= 3:
        libfiles.add((r[0].rsplit('.', 1)[-1], r[2]))
for fq, files in sorted(users.items()):
    name = fq.rsplit('.', 1)[-1]
    # a file named in a hand decision is ours even where the library map lists the name for it
    files = [f for f in files if (name, f) not in libfiles
             or any(p[1] == f for p in decisions.get((fq, ''), []))]
    rows = cls_rows.get(fq, [])
    total = len(files)
    dec_cls = decisions.get((fq, ''), [])
    for f in files:
        src = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
        use = FileUse(src, {name})
        chosen = None
        why = ''
        # hand decisions first
        hit = False
        for p in dec_cls:
            if p[1] in ('*', f):
                chosen = p[3] if p[3] != '-' else None
                why = 'decision ' + p[5]
                hit = True
                if p[1] == f:
                    break
        if not hit:
            cands = sorted(rows, key=lambda r: -r[1])
            facade = cands and is_facade(cands[0][0])
            if facade:
                chosen = None      # facade names: members only
                why = 'facade'
            elif cands:
                listed = [r for r in cands if f in r[3]]
                ar = fn_from_evidence(use, name)
                best = None
                for r in (listed or cands):
                    fqn = r[0]
                    if fn_arity(fqn) is not None and len(ar) == 1:
                        fqn = 'kotlin.jvm.functions.Function%d' % list(ar)[0]
                    ok, pos, probs = check_type(fqn, use, name, fq)
                    if 'public' not in JP[fqn]['mods']:
                        ok = False
                        probs.append('not public')
                    share = sum(x[1] for x in cands) / total
                    rs = fqn.rsplit('.', 1)[-1].split('$')[-1]
                    unanimous = share >= 0.5 or rs in name or r[2] in ('high', 'medium')
                    if ok and (pos > 0 or unanimous or listed):
                        best = (fqn, 'pos=%d unanimous=%s listed=%s' % (pos, unanimous, bool(listed)))
                        break
                    report.append('%s\t%s\t%s\tpos=%d\t%s' % (f, name, fqn, pos, ','.join(probs)))
                if best:
                    chosen, why = best
        if chosen:
            classes_out.append((f, name, chosen, why))
        # member rows: static members used on the name
        for m, argc in sorted(use.static.get(name, ())):
            dm = [p for p in decisions.get((fq, m), []) if not p[5].startswith('inst')
                  and not (p[5].startswith('argc:') and int(p[5][5:].split(';')[0]) != argc)]
            target = None
            for p in dm:
                if p[1] in ('*', f):
                    target = (p[3], p[4], p[5])
                    if p[1] == f:
                        break
            if target is None and (fq, m) in others:
                continue
            if target is None and (fq, m) in mem_rows:
                rs = mem_rows[(fq, m)]
                for rf, rm, conf, ev in rs:
                    if not re.match(r'^[\w$]+$', rm) or '$' in rm:
                        continue   # $default methods are synthetic: decisions.tsv spells their calls out
                    base = rm.replace('$default', '')
                    mem = members_of(rf)
                    cand = mem.get(rm, [])
                    if argc == -1:
                        ok = any(x[2] == 'field' for x in cand) or (rf + '$' + rm) in JP
                    else:
                        ok = any(x[0] and x[1] == argc for x in cand)
                    if ok:
                        target = (rf, rm, conf)
                        break
            if target is None and rows and m not in OBJ and sum(r[1] for r in rows) >= 0.5 * total:
                main = sorted(rows, key=lambda r: -r[1])[0][0]
                cand = members_of(main).get(m, [])
                if any(x[0] and (x[1] == argc or (argc == -1 and x[2] == 'field')) for x in cand):
                    target = (main, m, 'same name in ' + main)
            if target is None and chosen and m in members_of(chosen):
                continue   # kept as is
            if target is None:
                if m not in OBJ:
                    report.append('%s\t%s.%s/%d\tUNMAPPED' % (f, name, m, argc))
                continue
            if target[0] == '-':
                continue
            if not chosen and target[0] and target[1] == m and False:
                pass
            members_out.append((f, name, m, target[0], target[1], target[2]))
        for m, argc in sorted(use.inst.get(name, ())):
            for p in decisions.get((fq, m), []):
                if p[1] in ('*', f) and p[5].startswith('inst') and p[3] != '-':
                    members_out.append((f, name, m, p[3], p[4], p[5]))
                    break
        for (dn, dm), ps in decisions.items():
            if dn == fq and ('.' in dm or dm == '<new>'):
                for p in ps:
                    if p[1] in ('*', f):
                        members_out.append((f, name, dm, p[3], p[4], p[5]))
                        break

with open(os.path.join(OUT, 'classes.tsv'), 'w') as o:
    o.write('file\tname\treal_class\tevidence\n')
    for r in classes_out:
        o.write('\t'.join(r) + '\n')
with open(os.path.join(OUT, 'members.tsv'), 'w') as o:
    o.write('file\tname\tmember\treal_class\treal_member\tnote\n')
    for r in members_out:
        o.write('\t'.join(r) + '\n')
with open(os.path.join(OUT, 'report.tsv') if OUT != HERE else os.path.join(HERE, 'work/report.tsv'), 'w') as o:
    o.write('\n'.join(report) + '\n')
print(len(classes_out), len(members_out), len(report))

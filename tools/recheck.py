#!/usr/bin/env python3
"""Re-checks pending.txt: brings in the pending files that compile, puts back those that don't.

usage: python3 tools/recheck.py [--shrink-only] [--mvn-args '...']
pending.txt: one path a line (relative to the root) of a source file left out of the build.
Lines from '# kept out' on are files left out (see README); they are never tried, but for those after
'# kept out, tried again', which are tried as the pending files are and go back under that line while they fail.
The loop: every pending file goes in, the build compiles (Kotlin, then javac); each file with an
error goes back to pending.txt together with every file that uses a class it declares; again,
until the build is green. Files that were in the build before a grow stay in unless an error of their own
remains once the new files they use are sent back.
"""
import os, re, subprocess, sys
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = 'src/main/java/'
PENDING = os.path.join(ROOT, 'pending.txt')
KEPT = '# kept out'
RETRY = '# kept out, tried again'
RETRY_PATHS = set()  # the files under RETRY, as read_pending found them
IDENT = re.compile(r'[A-Za-z_][A-Za-z0-9_]*')
ERR_PATH = re.compile(r'target/src-main/([^\s:\]\[]+?\.(?:kt|java))')
MVN = ['mvn', '-o', '-q', '-B', 'exec:exec@copy-sources',
       'kotlin:compile@compile', 'compiler:compile@java-compile']


def read_pending():
    head, kept, retry, part = [], [], [], None
    for line in open(PENDING).read().splitlines():
        if line.strip().startswith(RETRY):
            part = retry
            continue
        if line.strip().startswith(KEPT):
            part = kept
            continue
        (head if part is None else part).append(line)
    RETRY_PATHS.update(l.strip() for l in retry if l.strip() and not l.strip().startswith('#'))
    files = {l.strip() for l in head if l.strip() and not l.strip().startswith('#')} | RETRY_PATHS
    return files, kept


def write_pending(files, kept):
    with open(PENDING, 'w') as f:
        for p in sorted(files - RETRY_PATHS):
            f.write(p + '\n')
        f.write(KEPT + ' (files that can not be built, or extra copies of a class; README says why)\n')
        for l in kept:
            f.write(l + '\n')
        f.write(RETRY + ' by tools/recheck.py (files that do not compile against what the build holds; README says why)\n')
        for p in sorted(files & RETRY_PATHS):
            f.write(p + '\n')


def all_sources():
    out = []
    for d, _, fs in os.walk(os.path.join(ROOT, SRC)):
        for n in fs:
            if n.endswith(('.java', '.kt')):
                out.append(os.path.relpath(os.path.join(d, n), ROOT))
    return sorted(out)


DECL_JAVA = re.compile(r'^(?:public |abstract |final |sealed |non-sealed |static |strictfp )*'
                       r'(?:class|interface|enum|record|@interface)\s+([A-Za-z_][A-Za-z0-9_]*)', re.M)
DECL_KT = re.compile(r'^(?:(?:public|internal|private|abstract|open|sealed|data|enum|annotation|inline|value|'
                     r'fun|suspend|operator|infix|tailrec|external|const|inner|expect|actual)\s+)*'
                     r'(?:class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?'
                     r'(?:[A-Za-z_][A-Za-z0-9_<>?, ]*\.)?([A-Za-z_][A-Za-z0-9_]*)', re.M)


def index(files):
    """package, declared names and the tokens of each file"""
    info = {}
    for p in files:
        try:
            text = open(os.path.join(ROOT, p), encoding='utf-8', errors='replace').read()
        except OSError:
            continue
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = m.group(1) if m else ''
        base = os.path.basename(p).split('.')[0]
        if p.endswith('.java'):
            names = set(DECL_JAVA.findall(text)) | {base}
        else:
            names = set(DECL_KT.findall(text)) | {base + 'Kt'}
            jm = re.search(r'@file:JvmName\("([^"]+)"\)', text)
            if jm:
                names.add(jm.group(1))
        imports = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', text, re.M))
        code = re.sub(r'/\*.*?\*/|//[^\n]*', ' ', text, flags=re.S)  # a name in a comment is no use
        code = re.sub(r'\.\s*[A-Za-z_][A-Za-z0-9_]*', ' ', code)  # nor a member or nested class after a dot
        info[p] = (pkg, names, set(IDENT.findall(code)), imports)
    return info


def users_of(info):
    """file -> files that use a name it declares"""
    decl = defaultdict(list)
    for p, (pkg, names, _, _) in info.items():
        for n in names:
            decl[n].append((pkg, p))
    users = defaultdict(set)
    for f, (fpkg, _, toks, imports) in info.items():
        for t in toks:
            for pkg, d in decl.get(t, ()):
                if d == f:
                    continue
                # a top-level function or value counts where it is imported; elsewhere its name is too common
                if t[0].islower():
                    if pkg + '.' + t in imports:
                        users[d].add(f)
                    continue
                if pkg == fpkg or pkg + '.' + t in imports or pkg + '.*' in imports \
                        or any(i.startswith(pkg + '.' + t + '.') for i in imports):
                    users[d].add(f)
    return users


def compile_once(extra):
    r = subprocess.run(MVN + extra, cwd=ROOT, capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set()
    for line in out.splitlines():
        if 'ERROR' in line or line.startswith('e: '):
            for m in ERR_PATH.finditer(line):
                bad.add(SRC + m.group(1))
    return r.returncode, bad, out


def shrink(pending, kept, info, users, extra, swept=None, base=frozenset(), tag='a'):
    """base: files that compiled together before this run; they go back only for an error of their own that no
    file coming in explains (a file coming in that declares a name they use is sent back first)"""
    uses = defaultdict(set)
    for d, us in users.items():
        for u in us:
            uses[u].add(d)
    n = 0
    while True:
        n += 1
        write_pending(pending, kept)
        rc, bad, out = compile_once(extra)
        open(os.path.join(ROOT, 'target', f'recheck-pass-{tag}{n}.log'), 'w').write(out)
        print(f'pass {n}: {len(bad)} files with errors', flush=True)
        if rc == 0:
            return pending
        if not bad:
            sys.stderr.write(out[-6000:])
            sys.exit('the build fails outside the pending files (see above)')
        todo = []
        for f in bad:
            blamed = [d for d in uses.get(f, ()) if d not in base and d not in pending] if f in base else []
            todo.extend(blamed or [f])
        while todo:
            f = todo.pop()
            if f in pending:
                continue
            pending.add(f)
            if swept is not None and f not in bad:
                swept.add(f)
            todo.extend(u for u in users.get(f, ()) if u not in pending and u not in base)


def main():
    extra = sys.argv[sys.argv.index('--mvn-args') + 1].split() if '--mvn-args' in sys.argv else []
    pending, kept = read_pending()
    kept_paths = {l.strip() for l in kept if l.strip() and not l.strip().startswith('#')}
    files = all_sources()
    pending &= set(files)
    info = index(files)
    users = users_of(info)
    before = len(pending)
    # the libraries' classes and R: once, before the passes (each pass only compiles)
    r = subprocess.run(['mvn', '-o', '-q', '-B', 'generate-sources'] + extra, cwd=ROOT, capture_output=True, text=True)
    if r.returncode:
        sys.exit(r.stdout[-4000:] + r.stderr[-2000:])
    base = frozenset()
    if '--shrink-only' not in sys.argv:
        base = frozenset(files) - pending - kept_paths
        pending = set()
    pending -= kept_paths
    swept = set()
    pending = shrink(pending, kept, info, users, extra, swept, base)
    if '--shrink-only' not in sys.argv and swept:
        # files sent back only for using a file with errors: once more, since that use may be a name's look-alike
        print(f'trying again the {len(swept)} files sent back with a file they use', flush=True)
        pending = shrink(pending - swept, kept, info, users, extra,
                         base=frozenset(files) - pending - kept_paths, tag='b')
    pending -= kept_paths
    write_pending(pending, kept)
    built = len(files) - len(pending) - len(kept_paths & set(files))
    print(f'in the build: {built}; pending: {len(pending - RETRY_PATHS)}; kept out and tried again: '
          f'{len(pending & RETRY_PATHS)} (together {len(pending)}, was {before}); kept out: {len(kept_paths)}')


if __name__ == '__main__':
    main()

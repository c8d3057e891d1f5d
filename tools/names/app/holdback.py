#!/usr/bin/env python3
"""Ranks the names that hold back the to-do files (pending.txt's head) by how many files each one
alone holds back.

usage: python3 holdback.py <repo-root> [--all] [--json OUT]
A name is missing in a file when the file uses it as a capitalised simple name (code only, not
comments or strings) and it is neither imported, declared in the file or in the file's package
(src/main/java, stubs, target/generated-sources), nor a java.lang or Kotlin default name.  Names
reached only through a wildcard import of a package this build declares count; obfuscated lower-case
names and members are not looked at (the compiler judges those).  --all takes the kept-out files too.
Output: files alone-held  files using  name  census users and kind  sample files.
"""
import collections, json, os, re, subprocess, sys

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 and not sys.argv[1].startswith('--') else '.')
ALL = '--all' in sys.argv
CENSUS = '/work/shared/census/missing.tsv'
STDLIB = os.path.join(ROOT, 'tools', 'names', 'kotlin', 'jars', 'stdlib.list')

BUILTIN = set('''Any Nothing Unit Int Long Short Byte Char Boolean Float Double String Array IntArray LongArray
ByteArray CharArray BooleanArray FloatArray DoubleArray ShortArray List MutableList Map MutableMap Set MutableSet
Collection MutableCollection Iterable MutableIterable Iterator MutableIterator ListIterator MutableListIterator
Comparable Number CharSequence Throwable Exception RuntimeException Error Enum Annotation Function Pair Triple Lazy
Result Regex Suppress Deprecated JvmStatic JvmField JvmOverloads JvmName Volatile Transient Synchronized
Override FunctionalInterface SafeVarargs SuppressWarnings Metadata'''.split())


def java_lang():
    home = os.path.dirname(os.path.dirname(os.path.realpath(subprocess.check_output(['which', 'java'], text=True).strip())))
    out = subprocess.run(['jimage', 'list', os.path.join(home, 'lib', 'modules')], capture_output=True, text=True).stdout
    return set(re.findall(r'^\s+java/lang/([A-Za-z0-9]+)(?:\$[^.]*)?\.class$', out, re.M))


def kotlin_defaults():
    if not os.path.exists(STDLIB):
        return set()
    names = set()
    for line in open(STDLIB):
        m = re.match(r'kotlin\.(?:(?:collections|ranges|sequences|text|io|comparisons|annotation|jvm)\.)?([A-Z][A-Za-z0-9]*)', line)
        if m:
            names.add(m.group(1))
    return names


DECL = re.compile(r'\b(?:class|interface|object|enum|record|@interface|typealias)\s+([A-Za-z_]\w*)')


def package_of(src):
    m = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
    return m.group(1) if m else ''


def code_only(src):
    src = re.sub(r'/\*.*?\*/', ' ', src, flags=re.S)
    src = re.sub(r'//[^\n]*', ' ', src)
    src = re.sub(r'"""(?:.|\n)*?"""', '""', src)
    src = re.sub(r'"(?:\\.|[^"\\\n])*"', '""', src)
    return re.sub(r"'(?:\\.|[^'\\\n])*'", "''", src)


def main():
    known = BUILTIN | java_lang() | kotlin_defaults()
    texts, by_package = {}, collections.defaultdict(set)
    for base in ('src/main/java', 'stubs', 'target/generated-sources'):
        for d, _, fs in os.walk(os.path.join(ROOT, base)):
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    p = os.path.join(d, f)
                    s = open(p, errors='ignore').read()
                    if base == 'src/main/java':
                        texts[os.path.relpath(p, ROOT)] = s
                    pk = package_of(s)
                    by_package[pk].update(DECL.findall(code_only(s)))
                    by_package[pk].add(f.rsplit('.', 1)[0])
    todo, kept = [], False
    for line in open(os.path.join(ROOT, 'pending.txt')):
        line = line.strip()
        if line.startswith('# kept out'):
            kept = True
            continue
        if line and not line.startswith('#') and (ALL or not kept):
            todo.append(line)
    missing = {}
    for p in todo:
        s = texts.get(p)
        if s is None:
            continue
        imported, wild = set(), []
        for m in re.finditer(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+(\w+))?', s, re.M):
            if m.group(2):
                wild.append(m.group(1))
            else:
                imported.add(m.group(3) or m.group(1).split('.')[-1])
        body = re.sub(r'^\s*(?:import|package)\s+[^\n]*', '', code_only(s), flags=re.M)
        own = set(DECL.findall(body)) | by_package[package_of(s)] | imported | known
        names = set()
        for m in re.finditer(r'(?<![\w.$@])([A-Z][A-Za-z0-9_]*)\b', body):
            n = m.group(1)
            if len(n) > 1 and re.search('[a-z]', n) and n not in own \
                    and not any(n in by_package.get(w, ()) for w in wild):
                names.add(n)
        missing[p] = sorted(names)
    if '--json' in sys.argv:
        json.dump(missing, open(sys.argv[sys.argv.index('--json') + 1], 'w'), indent=0)
    census = {}
    if os.path.exists(CENSUS):
        for line in open(CENSUS):
            r = line.rstrip('\n').split('\t')
            if len(r) > 8:
                census.setdefault(r[0].rsplit('.', 1)[-1], r[1] + ' ' + r[8])
    using = collections.Counter(n for ns in missing.values() for n in ns)
    alone = collections.defaultdict(list)
    for p, ns in missing.items():
        if len(ns) == 1:
            alone[ns[0]].append(os.path.basename(p))
    print('%d files, %d with no missing name, %d held back by one' % (
        len(missing), sum(1 for ns in missing.values() if not ns), sum(len(v) for v in alone.values())))
    for n, fs in sorted(alone.items(), key=lambda kv: (-len(kv[1]), -using[kv[0]], kv[0])):
        print('%d\t%d\t%s\t%s\t%s' % (len(fs), using[n], n, census.get(n, ''), ' '.join(fs[:4])))


main()

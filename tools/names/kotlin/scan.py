"""Scan the Java files: per file, package, imports, declared types, and simple names used in type
or qualifier position that no declaration or import resolves (the missing names), with the members
used on each.  Writes scan.json.  Usage: scan.py <repo-root> <out.json>"""
import json, os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from jtok import tokenize, significant

JAVA_LANG = set('''Object String Integer Long Short Byte Character Boolean Float Double Number Math
System Thread Runnable Exception RuntimeException Error Throwable Class Override Deprecated
SuppressWarnings FunctionalInterface SafeVarargs Iterable Comparable CharSequence StringBuilder
StringBuffer Void Enum Cloneable AutoCloseable IllegalStateException IllegalArgumentException
NullPointerException UnsupportedOperationException IndexOutOfBoundsException ClassCastException
ArithmeticException InterruptedException CloneNotSupportedException ArrayIndexOutOfBoundsException
NumberFormatException OutOfMemoryError StackOverflowError AssertionError ThreadLocal Process
Runtime SecurityException ReflectiveOperationException ClassNotFoundException NoSuchFieldException
NoSuchMethodException StrictMath Record InheritableThreadLocal ExceptionInInitializerError
LinkageError NoClassDefFoundError StringIndexOutOfBoundsException NegativeArraySizeException
ConcurrentModificationException IllegalMonitorStateException ClassLoader Package Appendable
Readable ProcessBuilder VirtualMachineError InternalError IllegalAccessException
InstantiationException ArrayStoreException TypeNotPresentException EnumConstantNotPresentException
UnsupportedClassVersionError Compiler ModuleLayer Module StackWalker'''.split())

DECL_KW = {'class', 'interface', 'enum', 'record'}


def kotlin_decls(path):
    pkg = ''
    names = []
    try:
        src = open(path, encoding='utf-8', errors='replace').read()
    except OSError:
        return pkg, names
    m = re.search(r'^package\s+([\w.]+)', src, re.M)
    if m:
        pkg = m.group(1)
    for m in re.finditer(r'^(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|inline|value|fun|expect|actual)\s+)*(?:class|interface|object|typealias)\s+([A-Za-z_]\w*)', src, re.M):
        names.append(m.group(1))
    base = os.path.splitext(os.path.basename(path))[0]
    if re.search(r'^(?:(?:public|internal|private|inline|suspend|operator|infix)\s+)*(?:fun|val|var)\s', src, re.M):
        jvm = re.search(r'@file:JvmName\("(\w+)"\)', src)
        names.append(jvm.group(1) if jvm else base + 'Kt')
    return pkg, names


def java_info(path):
    src = open(path, encoding='utf-8', errors='replace').read()
    toks = tokenize(src)
    sig = significant(toks)
    S = [toks[i][1] for i in sig]
    K = [toks[i][0] for i in sig]
    pkg = ''
    imports = []  # (static, name, wildcard)
    declared = []
    top = []
    depth = 0
    i = 0
    n = len(S)
    while i < n:
        t = S[i]
        if t == 'package' and depth == 0 and i == 0 or (t == 'package' and not pkg and depth == 0):
            j = i + 1
            parts = []
            while j < n and S[j] != ';':
                parts.append(S[j]); j += 1
            pkg = ''.join(parts)
            i = j
        elif t == 'import' and depth == 0:
            j = i + 1
            st = False
            if S[j] == 'static':
                st = True; j += 1
            parts = []
            while j < n and S[j] != ';':
                parts.append(S[j]); j += 1
            name = ''.join(parts)
            imports.append((st, name))
            i = j
        elif t in DECL_KW and K[i] == 'id' and i + 1 < n and K[i + 1] == 'id' and (i == 0 or S[i - 1] != '.'):
            if not (t == 'record' and S[i + 2] not in ('(', '<')):
                declared.append(S[i + 1])
                if depth == 0:
                    top.append(S[i + 1])
        elif t == '{':
            depth += 1
        elif t == '}':
            depth -= 1
        i += 1
    return src, toks, sig, pkg, imports, declared, top


def main():
    root = sys.argv[1]
    base = os.path.join(root, 'src/main/java')
    jfiles, kfiles = [], []
    for d, _, fs in os.walk(base):
        for f in fs:
            p = os.path.join(d, f)
            if f.endswith('.java'):
                jfiles.append(p)
            elif f.endswith('.kt'):
                kfiles.append(p)
    pkg_types = {}
    infos = {}
    for p in sorted(jfiles):
        src, toks, sig, pkg, imports, declared, top = java_info(p)
        infos[p] = (pkg, imports, declared, top, toks, sig)
        for t in top:
            pkg_types.setdefault(pkg, set()).add(t)
    for p in sorted(kfiles):
        pkg, names = kotlin_decls(p)
        for t in names:
            pkg_types.setdefault(pkg, set()).add(t)
    out = {}
    for p, (pkg, imports, declared, top, toks, sig) in infos.items():
        rel = os.path.relpath(p, root)
        single = {}
        wild = []
        for st, name in imports:
            if name.endswith('.*'):
                wild.append(name[:-2])
            elif not st:
                single[name.rsplit('.', 1)[-1]] = name
        S = [toks[i][1] for i in sig]
        K = [toks[i][0] for i in sig]
        uses = {}
        n = len(S)
        in_import = False
        for k in range(n):
            t = S[k]
            if t in ('import', 'package'):
                in_import = True
            if in_import:
                if t == ';':
                    in_import = False
                continue
            if K[k] != 'id' or not t[0].isalpha():
                continue
            qualified_unnamed = False
            if k > 0 and S[k - 1] == '.':
                if k > 1 and S[k - 2] == 'unnamed' and (k < 3 or S[k - 3] != '.'):
                    qualified_unnamed = True
                else:
                    continue
            if t == 'unnamed' and k + 1 < n and S[k + 1] == '.':
                continue
            # skip method calls and declarations of methods/variables with this name
            if k + 1 < n and S[k + 1] == '(' and not (k > 0 and S[k - 1] in ('new', '@')):
                continue
            if t in JAVA_LANG or t in declared:
                continue
            if t in ('this', 'super', 'null', 'true', 'false', 'new', 'return', 'class', 'int', 'long',
                     'void', 'boolean', 'float', 'double', 'byte', 'char', 'short', 'var', 'final'):
                continue
            if qualified_unnamed:
                fq = 'unnamed.' + t
            elif t in single:
                fq = single[t]
            elif t in pkg_types.get(pkg, ()):
                continue
            else:
                fq = None
                for w in wild:
                    if t in pkg_types.get(w, ()):
                        fq = w + '.' + t
                        break
                if fq is None:
                    fq = (pkg + '.' + t) if pkg else t
            pk, _, simple = fq.rpartition('.')
            if pk in pkg_types and simple in pkg_types[pk]:
                continue
            if not pk.startswith('unnamed') and not pk.startswith('io.ralravio') and pk != '':
                continue
            u = uses.setdefault(fq, {'n': 0, 'members': {}})
            u['n'] += 1
            if k + 2 < n and S[k + 1] == '.' and K[k + 2] == 'id':
                mem = S[k + 2]
                u['members'][mem] = u['members'].get(mem, 0) + 1
        out[rel] = {'pkg': pkg, 'declared': declared, 'top': top, 'uses': uses,
                    'imports': [n for st, n in imports if not st]}
    json.dump(out, open(sys.argv[2], 'w'), indent=0)


if __name__ == '__main__':
    main()

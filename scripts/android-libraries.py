#!/usr/bin/env python3
"""Writes the Android libraries into pom.xml, between <!--ANDROID-LIBRARIES--> and its end marker.

AndroidX POMs name AARs as jars and carry exact-version ranges, which Maven can't resolve. So this
script resolves the libraries in scripts/android-libraries.txt (group:artifact:version, one a line)
as Gradle would: the whole closure of their compile and runtime dependencies, the highest version of
each library winning. The pom then names every library of that closure with its own packaging (aar
or jar) and no transitive dependencies of its own. Kotlin's stdlib and kotlinx.coroutines are left to
the pom. Run it after changing android-libraries.txt: python3 scripts/android-libraries.py
"""
import os, re, sys, urllib.request
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
REPOS = ['https://dl.google.com/dl/android/maven2/', 'https://repo.maven.apache.org/maven2/']
LEFT_TO_POM = re.compile(r'^org\.jetbrains\.kotlin:kotlin-|^org\.jetbrains\.kotlinx:kotlinx-coroutines-')
NS = '{http://maven.apache.org/POM/4.0.0}'
# Groups whose libraries AndroidX keeps at one version (Gradle does it through constraints).
ALIGNED = {'androidx.activity', 'androidx.appcompat', 'androidx.collection', 'androidx.compose.animation',
           'androidx.compose.foundation', 'androidx.compose.runtime', 'androidx.compose.ui', 'androidx.datastore',
           'androidx.emoji2', 'androidx.fragment', 'androidx.lifecycle', 'androidx.navigation', 'androidx.paging',
           'androidx.room', 'androidx.savedstate', 'androidx.sqlite', 'androidx.tracing', 'androidx.window',
           'androidx.work'}
poms = {}


def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]


def pom(g, a, v):
    if (g, a, v) not in poms:
        for repo in REPOS:
            try:
                url = f"{repo}{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
                poms[(g, a, v)] = ET.fromstring(urllib.request.urlopen(url).read())
                break
            except Exception:
                pass
        else:
            sys.exit(f'no POM for {g}:{a}:{v}')
    return poms[(g, a, v)]


def text(node, tag, default=''):
    found = node.find(NS + tag)
    return found.text.strip() if found is not None and found.text else default


def dependencies(g, a, v):
    root = pom(g, a, v)
    props = {'project.version': v, 'project.groupId': g}
    for p in root.find(NS + 'properties') or []:
        props[p.tag[len(NS):]] = (p.text or '').strip()
    deps = root.find(NS + 'dependencies')
    for d in deps if deps is not None else []:
        if text(d, 'scope', 'compile') not in ('compile', 'runtime') or text(d, 'optional') == 'true':
            continue
        dg, da = text(d, 'groupId'), text(d, 'artifactId')
        if LEFT_TO_POM.match(f'{dg}:{da}'):
            continue
        dv = re.sub(r'\$\{(.*?)\}', lambda m: props.get(m.group(1), m.group(0)), text(d, 'version'))
        dv = dv.strip('[]()').split(',')[0]
        if '$' in dv or not dv:
            sys.exit(f'{g}:{a}:{v} names {dg}:{da} without a version')
        yield dg, da, dv


def closure(roots):
    """Highest version wins; a multiplatform root and its -android or -jvm part keep one version, and so
    does each group in ALIGNED."""
    chosen = {}
    for line in roots:
        g, a, v = line.split(':')
        chosen[(g, a)] = v
    while True:
        before, seen, todo = dict(chosen), set(), list(chosen)
        while todo:
            ga = todo.pop()
            if ga in seen:
                continue
            seen.add(ga)
            for dg, da, dv in dependencies(*ga, chosen[ga]):
                if (dg, da) not in chosen or vkey(dv) > vkey(chosen[(dg, da)]):
                    chosen[(dg, da)] = dv
                todo.append((dg, da))
        for (g, a) in list(chosen):
            for part in ((g, a + '-android'), (g, a + '-jvm')):
                if part in chosen:
                    chosen[(g, a)] = chosen[part] = max(chosen[(g, a)], chosen[part], key=vkey)
        for group in ALIGNED:
            members = [ga for ga in chosen if ga[0] == group]
            top = max((chosen[ga] for ga in members), key=vkey, default=None)
            for ga in members:
                chosen[ga] = top
        for ga in set(chosen) - seen:
            del chosen[ga]
        if chosen == before:
            return chosen


def main():
    roots = [l.strip() for l in open(os.path.join(HERE, 'android-libraries.txt')) if l.strip() and not l.startswith('#')]
    chosen = closure(roots)
    body = ''
    for (g, a), v in sorted(chosen.items()):
        packaging = text(pom(g, a, v), 'packaging', 'jar')
        if packaging == 'pom':
            continue
        body += (f'        <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                 + ('<type>aar</type>' if packaging == 'aar' else '')
                 + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n')
    path = os.path.join(HERE, '..', 'pom.xml')
    s = open(path).read()
    s = re.sub(r'(<!--ANDROID-LIBRARIES-->\n).*?( *<!--/ANDROID-LIBRARIES-->)', lambda m: m.group(1) + body + m.group(2), s, flags=re.S)
    open(path, 'w').write(s)
    print(f'{len(chosen)} libraries')


main()

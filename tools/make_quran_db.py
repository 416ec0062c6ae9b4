# Builds src/main/assets/Quran from the npm package quran-json 3.1.2 (CC BY-SA 4.0):
#   npm pack quran-json@3.1.2 && tar xzf quran-json-3.1.2.tgz && python3 tools/make_quran_db.py package/dist
# The translation tables hold sample lines only, one per ayat; see the README.
import json, os, sqlite3, sys

dist = sys.argv[1]
out = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'assets', 'Quran')
chapters = json.load(open(os.path.join(dist, 'quran.json'), encoding='utf-8'))
meanings = json.load(open(os.path.join(dist, 'chapters', 'en', 'index.json'), encoding='utf-8'))
# Arabic names and transliterations as in Constants.Surah, read from its source
src = open(os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'java', 'quran', 'salman', 'saif', 'com',
                        'databaseapplication', 'constants', 'Constants.java'), encoding='utf-8').read()
def array(name):
    body = src.split(name + ' = {', 1)[1].split('}', 1)[0]
    return [json.loads(part) for part in body.replace('\n', '').split(',') if part.strip()]
arabic, english = array('SURAH_LIST'), array('SURAH_LIST_ENGLISH')
samples = {'zeeshan_haider_urdu_tarjama': 'نمونہ اردو ترجمہ (الف) — سورہ {}، آیت {}',
           'maqbool_ahmad_urdu_tarjama': 'نمونہ اردو ترجمہ (ب) — سورہ {}، آیت {}',
           'zeeshan_haider_hindi_tarjama': 'नमूना हिंदी अनुवाद — सूरह {}, आयत {}'}
famous = [(1, 'Ayat e Tatheer', 33, [33]), (1, 'Ayat e Mubahila', 3, [61]), (1, 'Ayat e Mawaddat', 42, [23]),
          (1, 'Ayat e Wilayat', 5, [55]), (2, 'Ayat ul Kursi', 2, [255, 256, 257]), (2, 'Ayat e Noor', 24, [35]),
          (2, 'Last Ayats of Surah Baqarah', 2, [285, 286])]

if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.execute('CREATE TABLE surah (id INTEGER PRIMARY KEY, surah_number INTEGER, arabic_name TEXT,'
           ' english_translation TEXT, english_transliteration TEXT)')
db.execute('CREATE TABLE ayat (id INTEGER PRIMARY KEY, surah_id INTEGER, ayat_number INTEGER, ayat_text TEXT)')
for table in samples:
    db.execute('CREATE TABLE ' + table + ' (id INTEGER PRIMARY KEY, surah_id INTEGER, ayat_number INTEGER, tarjama_text TEXT)')
db.execute('CREATE TABLE famous (id INTEGER PRIMARY KEY, type_id INTEGER, ayat_number INTEGER, surah_id INTEGER, comments TEXT)')
for chapter, meaning in zip(chapters, meanings):
    s = chapter['id']
    db.execute('INSERT INTO surah VALUES (?, ?, ?, ?, ?)', (s, s, arabic[s - 1], meaning['translation'], english[s - 1]))
    for verse in chapter['verses']:
        db.execute('INSERT INTO ayat (surah_id, ayat_number, ayat_text) VALUES (?, ?, ?)', (s, verse['id'], verse['text']))
        for table, line in samples.items():
            db.execute('INSERT INTO ' + table + ' (surah_id, ayat_number, tarjama_text) VALUES (?, ?, ?)',
                       (s, verse['id'], line.format(s, verse['id'])))
for type_id, comment, s, ayats in famous:
    for a in ayats:
        db.execute('INSERT INTO famous (type_id, ayat_number, surah_id, comments) VALUES (?, ?, ?, ?)', (type_id, a, s, comment))
db.commit()
db.execute('VACUUM')
db.close()
